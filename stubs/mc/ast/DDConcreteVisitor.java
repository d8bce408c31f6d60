// Stand-in for the host framework's marker of double-dispatch visitors.
package mc.ast;

public interface DDConcreteVisitor {
}
