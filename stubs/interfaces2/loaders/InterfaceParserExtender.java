// Stand-in for the host framework's extender of the interface file parser: registers the parsers
// of a language's entry descriptions.
package interfaces2.loaders;

import mc.grammar.MelberoParser;

public abstract class InterfaceParserExtender {

  public abstract void extend(MelberoParser p);
}
