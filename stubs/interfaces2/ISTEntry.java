// Stand-in for the host framework's symbol table entry: a named symbol of some kind.
package interfaces2;

public interface ISTEntry {

  String getName();

  String getKind();
}
