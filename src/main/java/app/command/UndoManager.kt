package app.command

/**
 * The editor's undo and redo stacks. A new step, run or only recorded, empties the redo stack.
 */
class UndoManager {
    /**
     * On each stack the last element is the most recent step.
     */
    private val done = ArrayList<Command>()
    private val undone = ArrayList<Command>()

    /** Runs the step and records it. */
    fun execute(command: Command) {
        command.execute()
        addCommand(command)
    }

    /** Records a step whose change has already been made. */
    fun addCommand(command: Command) {
        done.add(command)
        // After an undo, a new step drops the undone steps for good.
        undone.clear()
    }

    /** The steps that can be undone, oldest first. */
    fun history(): MutableList<Command> = done

    fun undo() {
        // Does nothing when there is nothing to undo.
        val command = done.removeLastOrNull() ?: return
        command.undo()
        undone.add(command)
    }

    fun redo() {
        val command = undone.removeLastOrNull() ?: return
        command.execute()
        done.add(command)
    }
}
