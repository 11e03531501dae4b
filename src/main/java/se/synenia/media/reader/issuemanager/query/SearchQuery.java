package se.synenia.media.reader.issuemanager.query;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * An archive search: the text, the publications and the dates (either may be null) to search in.
 */
public record SearchQuery(List<Integer> publicationIds, String query, LocalDate minTime, LocalDate maxTime) {
}
