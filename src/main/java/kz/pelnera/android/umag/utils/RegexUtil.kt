/*
 * Holds precompiled regexes: digitsOnly needs the whole text to be one digit run, and the others
 * test length, letter case, digits and symbols.
 */
package kz.pelnera.android.umag.utils

private val regexOnlyDigits = Regex("""\b\d+\b""")
fun digitsOnly(text: String) = regexOnlyDigits.matches(text)

val minStringLengthRegex = Regex("""^.{8,}$""")
val hasLowerAndUpperCasesRegex = Regex("""(?=.*[a-z])(?=.*[A-Z])""")
val hasDigitsRegex = Regex("""\d""")
val hasSymbolsRegex = Regex("""[!@#$%^&*()\-_=+{};:,<.>]""")
