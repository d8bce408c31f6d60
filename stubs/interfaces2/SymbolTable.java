// Stand-in for the host framework's symbol table: the entries that a namespace exports under a
// table kind.
package interfaces2;

import java.util.ArrayList;
import java.util.List;

public class SymbolTable {

  private final boolean isPublic;

  private String kind;

  private final List<ISTEntry> entries = new ArrayList<>();

  public SymbolTable(boolean isPublic) {
    this.isPublic = isPublic;
  }

  public String getKind() {
    return kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public void addEntry(ISTEntry entry) {
    entries.add(entry);
  }

  public List<ISTEntry> getEntries() {
    return entries;
  }
}
