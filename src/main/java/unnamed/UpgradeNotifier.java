/*
 * A public class that declares no members, state or behaviour.
 */
package unnamed;

public class UpgradeNotifier {
}
