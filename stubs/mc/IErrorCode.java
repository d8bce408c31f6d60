// Stand-in for the host framework's error code of a problem report (the project's enums implement it).
package mc;

public interface IErrorCode {
}
