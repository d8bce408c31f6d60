// Stand-in for the component language's model kind: component types, in files ending in arc
// (interface files: arcsym).
package mc.umlp.arcd.ets.qualifier;

import interfaces2.helper.AbstractModelNameQualifierClient;

public class ArcdModelNameQualifierClient extends AbstractModelNameQualifierClient {

  @Override
  public String getFileEnding() {
    return "arc";
  }

  @Override
  public String[] getExportedEntryKinds() {
    return new String[] {"Component"};
  }
}
