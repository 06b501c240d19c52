package app.json

import com.google.firebase.database.snapshot.Node
import lists.MapWrapper
import java.util.NoSuchElementException

 /**
  * child(key) gives the resolver for a nested location, and node() supplies the current value used
  * as an increment base.
  */
 abstract class NodeResolver {
abstract fun isValid(): Boolean
abstract fun child(key: app.snapshot.ChildKey): NodeResolver
abstract fun node(): Node
abstract fun fits(size: t.f): Boolean
    companion object {
        /**
         * Returns `true` if [s] contains a non-ASCII character or a letter.
         */
       @JvmStatic
       fun hasLetter(s: String): Boolean {
            // Any code of 128 or above counts, even non-letter symbols.
            for (index in 0 until s.length) if (s[index].code >= 128 || Character.isLetter(s[index])) return true
            return false
        }

         /**
          * Gets the value for a key and throws an exception if the key is missing from the map.
          * Useful when the map is known to have the key.
          *
          * @param key The key to retrieve the value for.
          * @return The value corresponding to the given key.
          * @throws NoSuchElementException if [key] doesn't exist in map and the map does not have default values.
          */
         @JvmStatic
         fun getOrThrow(key: Any?, map: Map<*, *>): Any? {
             // For a MapWrapper, a missing key gives its default, so this never throws.
             if (map is MapWrapper<*, *>) {
                 return if (map.containsKey(key)) map[key] else map.defaultValue()
             }
             val value = map[key]
             // containsKey separates a key mapped to null from a missing key.
             if (value == null && !map.containsKey(key)) {
                 throw NoSuchElementException("Key $key is missing in the map.")
             }
             return value
         }
    }
    }
