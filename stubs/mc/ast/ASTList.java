// Stand-in for the host framework's list node: a java.util.List of nodes that is a node itself.
// Elements get the list as parent when added; deepEquals compares in order when the list is
// strictly ordered or the caller forces it, else as a multiset.
package mc.ast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ASTList<T extends ASTNode> extends ASTCNode implements List<T> {

  protected final List<T> list = new ArrayList<>();

  protected boolean strictlyOrdered;

  protected ASTList() {
    this(true);
  }

  protected ASTList(boolean strictlyOrdered) {
    this.strictlyOrdered = strictlyOrdered;
  }

  /**
   * Fills result with clones of the elements, for the deepClone() of each list class.
   */
  @SuppressWarnings("unchecked")
  protected <L extends ASTList<T>> L deepClone(L result) {
    super.deepClone(result);
    result.strictlyOrdered = strictlyOrdered;
    for (T e : list) {
      result.add((T) e.deepClone());
    }
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return o instanceof ASTList && getClass() == o.getClass();
  }

  @Override
  public boolean deepEquals(Object o) {
    return deepEquals(o, false);
  }

  @Override
  public boolean deepEquals(Object o, boolean forceSameOrder) {
    return compare(o, forceSameOrder, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o) {
    return deepEqualsWithComments(o, false);
  }

  @Override
  public boolean deepEqualsWithComments(Object o, boolean forceSameOrder) {
    return compare(o, forceSameOrder, true);
  }

  private boolean compare(Object o, boolean forceSameOrder, boolean comments) {
    if (!(comments ? equalsWithComments(o) : equalAttributes(o)) || size() != ((ASTList<?>) o).size()) {
      return false;
    }
    List<ASTNode> other = new ArrayList<>(((ASTList<?>) o).list);
    boolean ordered = strictlyOrdered || forceSameOrder;
    for (int i = 0; i < list.size(); i++) {
      T e = list.get(i);
      int found = -1;
      for (int j = ordered ? i : 0; j < (ordered ? i + 1 : other.size()); j++) {
        if (other.get(j) != null && (comments ? e.deepEqualsWithComments(other.get(j), forceSameOrder)
            : e.deepEquals(other.get(j), forceSameOrder))) {
          found = j;
          break;
        }
      }
      if (found < 0) {
        return false;
      }
      other.set(found, null);
    }
    return true;
  }

  @Override
  public void traverse(IVisitor visitor) {
    visitor.visit(this);
    for (T e : new ArrayList<>(list)) {
      visitor.startVisit(e);
    }
    visitor.endVisit(this);
  }

  @Override
  public Collection<ASTNode> get_Children() {
    return new ArrayList<>(list);
  }

  @Override
  public void remove_Child(ASTNode child) {
    for (Iterator<T> it = list.iterator(); it.hasNext();) {
      if (it.next() == child) {
        it.remove();
        child.set_Parent(null);
        return;
      }
    }
  }

  /**
   * Deletes every element, then the list itself.
   */
  @Override
  public void delete() {
    for (T e : new ArrayList<>(list)) {
      e.delete();
    }
    super.delete();
  }

  private T adopt(T e) {
    if (e != null) {
      e.set_Parent(this);
    }
    return e;
  }

  @Override
  public boolean add(T e) {
    return list.add(adopt(e));
  }

  @Override
  public void add(int index, T e) {
    list.add(index, adopt(e));
  }

  @Override
  public boolean addAll(Collection<? extends T> c) {
    for (T e : c) {
      add(e);
    }
    return !c.isEmpty();
  }

  @Override
  public boolean addAll(int index, Collection<? extends T> c) {
    int i = index;
    for (T e : c) {
      add(i++, e);
    }
    return !c.isEmpty();
  }

  @Override
  public T set(int index, T e) {
    return list.set(index, adopt(e));
  }

  @Override
  public T get(int index) {
    return list.get(index);
  }

  @Override
  public T remove(int index) {
    return list.remove(index);
  }

  @Override
  public boolean remove(Object o) {
    return list.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return list.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return list.retainAll(c);
  }

  @Override
  public void clear() {
    list.clear();
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public boolean contains(Object o) {
    return list.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return list.containsAll(c);
  }

  @Override
  public int indexOf(Object o) {
    return list.indexOf(o);
  }

  @Override
  public int lastIndexOf(Object o) {
    return list.lastIndexOf(o);
  }

  @Override
  public Iterator<T> iterator() {
    return list.iterator();
  }

  @Override
  public ListIterator<T> listIterator() {
    return list.listIterator();
  }

  @Override
  public ListIterator<T> listIterator(int index) {
    return list.listIterator(index);
  }

  @Override
  public List<T> subList(int from, int to) {
    return list.subList(from, to);
  }

  @Override
  public Object[] toArray() {
    return list.toArray();
  }

  @Override
  public <A> A[] toArray(A[] a) {
    return list.toArray(a);
  }

  @Override
  public String toString() {
    return list.toString();
  }
}
