/*
 * Empty implementation of SettingsComponent; it adds no members of its own.
 */
package settings;

public final class SettingsComponentImpl implements SettingsComponent {
}
