// Stand-in for the host framework's symbol table serializer: writes entries as descriptions of
// the serialized notation and a model's exported entries to its interface file.
package mc.ets.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Collection;

import interfaces2.ISTEntry;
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

  public static ASTObject serialize(ISTEntry entry) {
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
                : java.util.List.of(value)) {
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
  public static String print(String qualifiedName, Collection<ASTObject> descriptions) {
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
