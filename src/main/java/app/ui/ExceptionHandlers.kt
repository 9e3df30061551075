package app.ui

// Tells whether the handler is an instance of T.
inline fun <reified T> ((Throwable) -> Unit).runCatchingSafe(): Boolean = this is T
