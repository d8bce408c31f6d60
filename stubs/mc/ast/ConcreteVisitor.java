// Stand-in for the host framework's base of concrete visitors: subclasses declare public visit(X)
// and endVisit(X) methods that AbstractVisitor dispatches to.
package mc.ast;

public abstract class ConcreteVisitor {
}
