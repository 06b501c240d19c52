// Stand-in for R8-renamed SDK file helpers: erase deletes a file or folder tree, isAvailable tells whether a folder can be used.
package files

import java.io.File

fun File.erase(): Boolean = deleteRecursively()

fun File.isAvailable(): Boolean = exists() && isDirectory && canWrite()
