/*
 * Immutable value holding a title's int id, its name and two automatic-download flags. All four
 * are set once in the constructor and are only read back through getters.
 */
package se.synenia.prenly.domain.model;

/**
 * A publication title the user can read and download issues of.
 */
public final class Title {
    private final int id;
    private final String name;
    private final boolean visibleInAutomaticDownloads;
    private final boolean preselectedForAutomaticDownloads;

    /**
     * Nothing is checked, so a null name is stored and returned as given.
     */
    public Title(int id, String name, boolean visibleInAutomaticDownloads, boolean preselectedForAutomaticDownloads) {
        this.id = id;
        this.name = name;
        this.visibleInAutomaticDownloads = visibleInAutomaticDownloads;
        this.preselectedForAutomaticDownloads = preselectedForAutomaticDownloads;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isVisibleInAutomaticDownloads() {
        return visibleInAutomaticDownloads;
    }

    public boolean isPreselectedForAutomaticDownloads() {
        return preselectedForAutomaticDownloads;
    }
}
