package settings;

/**
 * Type bound by AppModule.provideAnimation.
 */
public interface SettingsComponent {
}
