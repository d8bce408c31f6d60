// Stand-in for the host framework's model loader: finds the interface file of a qualified name on
// the model path (<model path>/<qualified name as folders>.<file ending>sym), parses it with the
// language component's parser extenders (the component language's is always added) and builds
// its entries with the deserializers.
package interfaces2.loaders;

import com.google.common.collect.Lists;

import interfaces2.ISTEntry;
import interfaces2.helper.EntryLoadingErrorException;
import interfaces2.language.LanguageComponent;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mc.ets.serialization._ast.ASTObject;
import mc.ets.serialization._parser.STEntrySerializationInterfaceMCConcreteParser;
import mc.umlp.arcd.ets.deserializers.ArcdInterfaceExtender;

public class ModelLoader {

  private final LanguageComponent languageComponent;

  private final List<File> modelPath;

  public ModelLoader(LanguageComponent languageComponent, List<File> modelPath) {
    this.languageComponent = languageComponent;
    this.modelPath = modelPath;
  }

  /**
   * Where the interface file of qualifiedName may lie, one file for each model path entry.
   */
  private List<File> getInterfaceFiles(String qualifiedName, String fileEnding) {
    List<File> files = new ArrayList<>();
    for (File dir : modelPath) {
      files.add(new File(dir, qualifiedName.replace('.', File.separatorChar) + "." + fileEnding
          + "sym"));
    }
    return files;
  }

  /**
   * The first existing interface file of qualifiedName on the model path, null if none exists.
   */
  public File findInterfaceFile(String qualifiedName, String fileEnding) {
    for (File f : getInterfaceFiles(qualifiedName, fileEnding)) {
      if (f.isFile()) {
        return f;
      }
    }
    return null;
  }

  /**
   * The entries of the top-level descriptions of qualifiedName's interface file. Each description
   * goes to the deserializer whose kind names its kind, with the entry of the enclosing description
   * as parent.
   *
   * @throws EntryLoadingErrorException if the file is missing or unreadable, or holds a
   *     description of a kind that no deserializer reads
   */
  public List<ISTEntry> load(String qualifiedName, String fileEnding,
      Collection<? extends STEntryDeserializer> deserializers) throws EntryLoadingErrorException {
    File file = findInterfaceFile(qualifiedName, fileEnding);
    if (file == null) {
      throw new EntryLoadingErrorException("Cannot load " + qualifiedName
          + ": no interface file " + getInterfaceFiles(qualifiedName, fileEnding));
    }
    List<InterfaceParserExtender> extenders =
        Lists.newArrayList(languageComponent.getParserExtenders());
    extenders.add(new ArcdInterfaceExtender());
    ASTObject ast;
    try (Reader reader = new FileReader(file)) {
      ast = STEntrySerializationInterfaceMCConcreteParser.parseInterface(reader, file.getPath(),
          extenders);
    }
    catch (IOException | RuntimeException | mc.antlr.RecognitionException
        | mc.antlr.TokenStreamException e) {
      EntryLoadingErrorException error = new EntryLoadingErrorException("Cannot load "
          + qualifiedName + " from " + file + ": " + e.getMessage());
      error.initCause(e);
      throw error;
    }
    List<ISTEntry> entries = new ArrayList<>();
    for (ASTObject description : ast.getObjects()) {
      entries.add(deserialize(description, null, deserializers, file));
    }
    return entries;
  }

  private ISTEntry deserialize(ASTObject description, ISTEntry parent,
      Collection<? extends STEntryDeserializer> deserializers, File file)
      throws EntryLoadingErrorException {
    for (STEntryDeserializer d : deserializers) {
      if (d.getKind().equals(description.getKind())) {
        ISTEntry entry = d.deserialize(description, parent);
        for (ASTObject nested : description.getObjects()) {
          deserialize(nested, entry, deserializers, file);
        }
        return entry;
      }
    }
    throw new EntryLoadingErrorException("Cannot load " + file + ": no deserializer for "
        + description.getKind());
  }
}
