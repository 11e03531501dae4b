// Stands in for a collections library's builder ownership token (name lost in the app): a root
// copied under one token is owned by the builder until a new token is issued.
package unnamed;

public final class OwnershipToken {
}
