// Stand-in for R8-renamed kotlin stdlib names (Kotlin: typealiases); hand on to kotlin.text.MatchResult.
package app.json

typealias MatchResultFlow = MatchResult

typealias RegexMatch = MatchResult
