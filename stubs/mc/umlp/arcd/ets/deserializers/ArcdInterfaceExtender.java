// Stand-in for the component language's interface parser extender: the description parsers for
// the kinds of a component's interface file (such as a/Sum.arcsym).
package mc.umlp.arcd.ets.deserializers;

import interfaces2.loaders.InterfaceParserExtender;
import mc.ets.serialization._parser.STEntrySerializationObjectMCConcreteParser;
import mc.grammar.MelberoParser;

public class ArcdInterfaceExtender extends InterfaceParserExtender {

  @Override
  public void extend(MelberoParser p) {
    for (String kind : new String[] {"Component", "Port", "ArcdTypeReferenceEntry"}) {
      String parserId = "STEntryDescriptionParser_ArcdInterfaceExtenderFor" + kind;
      p.addMCConcreteParser(new STEntrySerializationObjectMCConcreteParser(parserId));
      p.addExtension("interface", parserId, "Description", kind);
    }
  }
}
