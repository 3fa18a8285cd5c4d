/*
 * Regexes for checking email addresses and for matching reply and forward subject prefixes.
 */
package app.async;

public final class EmailPatterns {

  public static final kotlin.text.Regex EMAIL_PATTERN = new kotlin.text.Regex("[a-zA-Z\\d\'_%+\\-~#!$&*{}=]+(?:\\.[a-zA-Z\\d\'_%+\\-~#!$&*{}=]+)*@(?=.{1,255}$)[a-zA-Z\\d]+(?:-[a-zA-Z\\d]+)*(?:\\.[a-zA-Z\\d]+(?:-[a-zA-Z\\d]+)*)*\\.(?=.{2,15}$)[a-zA-Z\\d]{2,}(?:-[a-zA-Z\\d]+)*");
  /**
   * Matches "Re: " or "Re[2]: "; FORWARD_PREFIX accepts both "Fw" and "Fwd".
   */
  public static final kotlin.text.Regex REPLY_PREFIX = new kotlin.text.Regex("Re(?:\\[\\d+])?: ");
  public static final kotlin.text.Regex FORWARD_PREFIX = new kotlin.text.Regex("Fwd?(?:\\[\\d+])?: ");

  public static final boolean isValidEmail(String $this$isValidEmail) {
    // The 512-character cap is checked before the regex runs, and matches requires the whole
    // string to match.
    return $this$isValidEmail.length() <= 512 && EMAIL_PATTERN.matches($this$isValidEmail);
  }
}
