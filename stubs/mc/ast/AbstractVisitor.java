// Stand-in for the host framework's walk: for each node it calls the visitor's most specific
// public visit(X) for the node's runtime class, then the children, then endVisit(X).
package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Throwables;

public class AbstractVisitor implements IVisitor {

  private final Object client;

  private final Map<String, Method> methods = new HashMap<>();

  public AbstractVisitor(Object client) {
    this.client = client;
  }

  /**
   * Walks the tree below node with the given visitor, which may be of any class.
   */
  public static void run(Object visitor, ASTNode node) {
    new AbstractVisitor(visitor).startVisit(node);
  }

  @Override
  public void startVisit(ASTNode child) {
    if (child != null) {
      child.traverse(this);
    }
  }

  @Override
  public void visit(ASTNode node) {
    call("visit", node);
  }

  @Override
  public void endVisit(ASTNode node) {
    call("endVisit", node);
  }

  private void call(String name, ASTNode node) {
    String key = name + " " + node.getClass().getName();
    Method m = methods.containsKey(key) ? methods.get(key) : find(name, node.getClass());
    methods.put(key, m);
    if (m == null) {
      return;
    }
    try {
      m.invoke(client, node);
    }
    catch (InvocationTargetException e) {
      throw Throwables.propagate(e.getCause());
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The class itself, then its superclasses, then their interfaces breadth first.
   */
  private Method find(String name, Class<?> type) {
    Deque<Class<?>> todo = new ArrayDeque<>();
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      todo.add(c);
    }
    while (!todo.isEmpty()) {
      Class<?> c = todo.poll();
      try {
        Method m = client.getClass().getMethod(name, c);
        m.setAccessible(true);
        return m;
      }
      catch (NoSuchMethodException e) {
        for (Class<?> i : c.getInterfaces()) {
          todo.add(i);
        }
      }
    }
    return null;
  }
}
