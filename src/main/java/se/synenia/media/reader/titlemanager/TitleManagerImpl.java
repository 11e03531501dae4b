package se.synenia.media.reader.titlemanager;

public class TitleManagerImpl implements TitleManager {
}
