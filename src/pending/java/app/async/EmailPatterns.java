package app.async;

public final class EmailPatterns {

  public static final B5.k_2 EMAIL_PATTERN = new B5.k_2("[a-zA-Z\\d\'_%+\\-~#!$&*{}=]+(?:\\.[a-zA-Z\\d\'_%+\\-~#!$&*{}=]+)*@(?=.{1,255}$)[a-zA-Z\\d]+(?:-[a-zA-Z\\d]+)*(?:\\.[a-zA-Z\\d]+(?:-[a-zA-Z\\d]+)*)*\\.(?=.{2,15}$)[a-zA-Z\\d]{2,}(?:-[a-zA-Z\\d]+)*");
  public static final B5.k_2 REPLY_PREFIX = new B5.k_2("Re(?:\\[\\d+])?: ", 0);
  public static final B5.k_2 FORWARD_PREFIX = new B5.k_2("Fwd?(?:\\[\\d+])?: ", 0);

  public static final boolean isValidEmail(String $this$isValidEmail) {
    // The total is capped at 512; the pattern limits the domain to 1-255 characters and its last
    // part to 2-15.
    return $this$isValidEmail.length() <= 512 && EMAIL_PATTERN.b($this$isValidEmail);
  }
}
