/*
 * Contract for reporting a named message and creating failure declarations.
 */
package app.style;

public interface Reporter {
    void report(String name, String message);

    kotlinx.css.CssDeclarations createFailure();
}
