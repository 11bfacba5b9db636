// Stands in for androidx.room:room-rxjava2 (EmptyResultSetException), which no registry here serves.
package androidx.room;

/**
 * Signals that a query behind a Single found no row, since a Single cannot emit null.
 */
public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
