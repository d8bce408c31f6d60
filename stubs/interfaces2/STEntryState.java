// Stand-in for the host framework's entry states: QUALIFIED (only the name is known) or FULL.
package interfaces2;

public enum STEntryState {
  QUALIFIED,
  FULL
}
