package se.synenia.media.reader.titlemanager;

public interface TitleManager {
}
