/*
 * Describes test suite models to the model-name qualifier framework. It supplies the file ending
 * given at construction, the exported entry kind IOTestSuiteEntry.KIND, the public IO test symbol
 * table kind and the model kind ID.
 */
package de.melbero.lang.ctd.ets.qualifier;

import de.melbero.lang.ctd.ets.entries.IOTestSuiteEntry;

import interfaces2.helper.AbstractModelNameQualifierClient;

public class IOTestSuiteEntryModelNameQualifierClient extends AbstractModelNameQualifierClient {

  public static final String ID = "IOTestSuite";
  protected final String fileEnding;

  public IOTestSuiteEntryModelNameQualifierClient(String fileEnding) {
    this.fileEnding = fileEnding;
  }

  public String getFileEnding() {
    return fileEnding;
  }

  public String[] getExportedEntryKinds() {
    return new String[]{IOTestSuiteEntry.KIND};
  }

  public String getSymbolTableKind() {
    return "COMPONENT_IO_TEST_DSL_ST_KIND_PUBLIC";
  }

  public String getModelKindID() {
    return ID;
  }

  public String getModelKindIDOfCreateModelNameFileVisitor() {
    return null;
  }
}
