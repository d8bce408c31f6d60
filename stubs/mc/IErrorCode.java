// Stand-in for the host framework's error code of a problem report (implemented by enums).
package mc;

public interface IErrorCode {
}
