/*
 * Exception type that carries only a message, extending Throwable directly.
 */
package app.error

class MessageException(message: String) : Throwable(message)
