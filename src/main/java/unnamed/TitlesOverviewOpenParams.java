package unnamed;

/**
 * Parameters of the titles overview open event; it carries none
 */
public final class TitlesOverviewOpenParams {
}
