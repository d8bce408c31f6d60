// Stand-in for the model kind of the architecture language that builds on the component
// language: its models export component types through the same interface files.
package mc.umlp.arc.ets.qualifier;

import mc.umlp.arcd.ets.qualifier.ArcdModelNameQualifierClient;

public class MontiArcModelNameQualifierClient extends ArcdModelNameQualifierClient {
}
