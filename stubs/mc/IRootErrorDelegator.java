// Stand-in for the host framework's error sink of a model root: checks report errors through it
// into the resource (model file) being processed.
package mc;

public interface IRootErrorDelegator {

  void addErrorToCurrentResource(String message);
}
