package settings;

/**
 * Type bound by AppModule.provideSettingsComponent.
 */
public interface SettingsComponent {
}
