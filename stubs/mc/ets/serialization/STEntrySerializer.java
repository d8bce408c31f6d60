// Stand-in for the host framework's symbol table serializer: writes entries as descriptions of
// the serialized notation and a model's exported entries to its interface file.
package mc.ets.serialization;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import interfaces2.ISTEntry;
import interfaces2.helper.AbstractModelNameQualifierClient;
import interfaces2.language.LanguageComponent;
import interfaces2.workflows.ModelSymbolTable;
import mc.DSLRoot;
import mc.ets.serialization._ast.ASTObject;

/**
 * An entry becomes a description of its kind with its name and each field marked
 * {@link Serialized} (of its class and superclasses): strings, numbers and booleans as they are,
 * enums by name, other entries by their name; fields also marked {@link EmbeddedEntry} (an entry
 * or a collection of entries) as nested descriptions. Null fields are left out.
 */
public class STEntrySerializer {

  /**
   * Marks a field whose value is written with the entry.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  public @interface Serialized {
  }

  /**
   * Marks a serialized field holding entries that are written as nested descriptions.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  public @interface EmbeddedEntry {
  }

  /**
   * Writes the entries of the language component's exported kind in the built symbol table of
   * root to the interface file below outputFolder: {@code <name as folders>.<file ending>sym},
   * named after the first of them, with the file ending of the model kind that exports that kind.
   * Gives the file, null when the model has no such entry or no model kind exports it.
   */
  public static File export(DSLRoot<?> root, File outputFolder) throws IOException {
    LanguageComponent lc = root.getLanguageComponent();
    String kind = lc.getExportedEntryKind();
    List<ASTObject> descriptions = new ArrayList<>();
    String name = null;
    for (ModelSymbolTable.StoredEntry stored : root.getSymbolTable().getEntries()) {
      if (stored.entry.getKind().equals(kind)) {
        name = name == null ? stored.entry.getName() : name;
        descriptions.add(serialize(stored.entry));
      }
    }
    if (name == null) {
      return null;
    }
    for (AbstractModelNameQualifierClient model : lc.getModelNameQualifierClients()) {
      if (Arrays.asList(model.getExportedEntryKinds()).contains(kind)) {
        File file = new File(outputFolder, name.replace('.', File.separatorChar) + "."
            + model.getFileEnding() + "sym");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), print(name, descriptions).getBytes(StandardCharsets.UTF_8));
        return file;
      }
    }
    return null;
  }

  private static ASTObject serialize(ISTEntry entry) {
    ASTObject result = new ASTObject(entry.getKind());
    result.setAttributeValue("name", entry.getName());
    for (Class<?> c = entry.getClass(); c != null; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (f.isAnnotationPresent(Serialized.class)) {
          f.setAccessible(true);
          Object value;
          try {
            value = f.get(entry);
          }
          catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
          if (value == null) {
            continue;
          }
          if (f.isAnnotationPresent(EmbeddedEntry.class)) {
            for (Object o : value instanceof Collection ? (Collection<?>) value
                : List.of(value)) {
              result.addObject(serialize((ISTEntry) o));
            }
          }
          else {
            result.setAttributeValue(f.getName(), value instanceof Enum ? ((Enum<?>) value).name()
                : value instanceof ISTEntry ? ((ISTEntry) value).getName() : value);
          }
        }
      }
    }
    return result;
  }

  /**
   * The text of the interface file of the given qualified name holding the descriptions.
   */
  private static String print(String qualifiedName, Collection<ASTObject> descriptions) {
    StringBuilder b = new StringBuilder("interface ").append(qualifiedName).append(" {\n");
    for (ASTObject d : descriptions) {
      print(d, "  ", b);
    }
    return b.append("}\n").toString();
  }

  private static void print(ASTObject d, String indent, StringBuilder b) {
    b.append(indent).append(d.getKind()).append(" {\n");
    d.getAttributes().forEach((name, value) -> b.append(indent).append("  ").append(name)
        .append(" = ").append(value instanceof String ? "\"" + ((String) value)
            .replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : value).append(";\n"));
    for (ASTObject o : d.getObjects()) {
      print(o, indent + "  ", b);
    }
    b.append(indent).append("}\n");
  }
}
