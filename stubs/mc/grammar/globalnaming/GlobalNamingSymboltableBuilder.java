// Stand-in for the host framework's base of a language's global naming visitor; the language's
// subclass adds nothing and nothing here is called.
package mc.grammar.globalnaming;

public class GlobalNamingSymboltableBuilder {
}
