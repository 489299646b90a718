package app.events

open class EventLog {

  @JvmField
  val entries = StringBuilder()

  fun record(
    event: String,
    message: String
  ) {
    // Separator only between entries, so two records drain as "a (x), b (y)" with no leading
    // comma.
    if (entries.isNotEmpty()) {
      entries.append(", ")
    }
    entries.append("$event ($message)")
  }

  // Returns the collected entries and empties the log, or null when nothing was recorded.
  fun drain(): String? {
    return if (entries.isNotEmpty()) {
      val output = entries.toString()
      entries.clear()
      output
    } else {
      null
    }
  }
}
