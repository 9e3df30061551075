/*
 * Adapts a file-error callback that returns an OnErrorAction into a plain two-argument function. A
 * TERMINATE answer aborts by throwing CopyAbortedException, and any other answer returns normally.
 */
package app.ui

import java.io.File
import java.io.IOException

class FileErrorHandler(
    @JvmField val handler: (File, IOException) -> OnErrorAction
) : ArityLambda<Unit>(2), (File, IOException) -> Unit {

    override fun invoke(file: File, exception: IOException) {
        onFileError(file, exception)
    }

    fun onFileError(file: File, exception: IOException) {
        if (handler(file, exception) == OnErrorAction.TERMINATE) {
            throw CopyAbortedException(file)
        }
    }
}
