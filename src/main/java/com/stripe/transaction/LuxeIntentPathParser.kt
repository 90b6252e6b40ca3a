package com.stripe.transaction

import com.stripe.stripeterminal.external.models.NextAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * LuxeIntentPathParser provides utility methods to parse intent paths and extract values from
 * JSON data.
 */
object LuxeIntentPathParser {

  /**
   * Extracts an image URL from a NextAction object based on the provided intent path.
   *
   * @param nextAction The NextAction object containing the action details.
   * @param intentPath The path describing the location of the URL in the structured data.
   * @return The extracted image URL.
   * @throws IllegalArgumentException if the path does not lead to a string value.
   */
  fun getImageUrlFromIntentPath(nextAction: NextAction, intentPath: String): String {
    // The first INTENT_PATH_PREFIX.length characters are skipped unread, and keys are converted to
    // lowerCamelCase to match the serialized NextAction field names.
    val pathParts = parseIntentPath(intentPath)
    val data = Json.encodeToJsonElement(NextAction.serializer(), nextAction)
    var jsonElement = data.jsonObject
    // An empty path, for example one holding only the prefix, makes last() throw
    // NoSuchElementException.
    val lastPart = pathParts.last()
    // Every part but the last must name a nested object, or this throws.
    pathParts.dropLast(1).forEach { pathPart ->
      jsonElement =
        requireNotNull(
            jsonElement[pathPart],
          ) {
            "jsonElement[$pathPart] must not be null"
          }
          .jsonObject
    }

    // The final key must name a JSON primitive; a missing key fails requireNotNull.
    val primitive = requireNotNull(jsonElement[lastPart]?.jsonPrimitive)
    require(primitive.isString) { "Expected a string for $intentPath, but got $primitive" }
    return primitive.content
  }

  /**
   * Parses an intent path string into a list of path parts.
   *
   * @param intentPath The path describing the location of the URL in the structured data.
   * @return A list of strings representing the parsed path parts.
   */
  fun parseIntentPath(intentPath: String): List<String> {
    val pathParts = ArrayList<String>()
    var currentPart = StringBuilder()

    // For "next_action[redirect_to_url][url]" the loop yields ["redirect_to_url", "url"]. Text
    // after the last ']' is dropped, and text before a '[' is discarded.
    for (i in INTENT_PATH_PREFIX.length until intentPath.length) {
      val currentChar = intentPath[i]
      if (currentChar == '[') {
        currentPart = StringBuilder()
      } else if (currentChar == ']') {
        pathParts.add(currentPart.toString())
      } else {
        currentPart.append(currentChar)
      }
    }

    // For example, "redirect_to_url" becomes "redirectToUrl".
    return pathParts.map(::toLowerCamelCase)
  }

  /**
   * Extracts a string value from an arbitrary JSON string based on the provided intent path.
   *
   * @param jsonString The JSON string to extract the value from.
   * @param intentPath The bracketed path to the desired value (e.g., "next_action[status]" or
   *   "next_action[details][amount]").
   * @return The content of the value found at the path, or null if the path doesn't exist or
   *   parsing fails.
   */
  fun getStringFromJsonString(jsonString: String, intentPath: String): String? {
    return try {
      val pathParts = parseIntentPathRaw(intentPath)
      // An empty path returns null here rather than throwing at last().
      if (pathParts.isEmpty()) return null

      // Malformed JSON, or a non-object at any level, throws and is caught below as null.
      var jsonElement = Json.parseToJsonElement(jsonString).jsonObject
      for (i in 0 until pathParts.size - 1) {
        jsonElement = jsonElement[pathParts[i]]?.jsonObject ?: return null
      }

      // Unlike getImageUrlFromIntentPath, a non-string primitive is returned as its text, so 5
      // gives "5".
      jsonElement[pathParts.last()]?.jsonPrimitive?.content
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Parses an intent path string into raw path parts without camelCase conversion. Used for parsing
   * arbitrary JSON strings where keys are already in the expected format.
   */
  private fun parseIntentPathRaw(intentPath: String): List<String> {
    val pathParts = ArrayList<String>()
    var currentPart = StringBuilder()

    // This uses the same bracket scanning as parseIntentPath, but the keys are kept as written.
    for (i in INTENT_PATH_PREFIX.length until intentPath.length) {
      val currentChar = intentPath[i]
      if (currentChar == '[') {
        currentPart = StringBuilder()
      } else if (currentChar == ']') {
        pathParts.add(currentPart.toString())
      } else {
        currentPart.append(currentChar)
      }
    }

    return pathParts
  }

  /**
   * Converts a snake_case string to lowerCamelCase.
   *
   * @param input The snake_case string to convert.
   * @return The converted lowerCamelCase string.
   */
  private fun toLowerCamelCase(input: String): String {
    return input
      .split('_')
      .mapIndexed { index, element ->
        if (index != 0 && element.isNotEmpty()) {
          // Only the first letter of each later segment is capitalized. Empty segments from
          // doubled underscores are dropped, so "a__b" gives "aB".
          val remaining = element.substring(1)
          val firstElement =
            if (element[0].isLowerCase()) {
              element[0].titlecase()
            } else {
              element[0].toString()
            }
          firstElement + remaining
        } else {
          element
        }
      }
      .joinToString("")
  }

  private const val INTENT_PATH_PREFIX = "next_action"
}
