// Stand-in for the host framework's description of a model kind: the file ending of its models
// (interface files end in <file ending>sym) and the entry kinds that its models export.
package interfaces2.helper;

public abstract class AbstractModelNameQualifierClient {

  public abstract String getFileEnding();

  public abstract String[] getExportedEntryKinds();
}
