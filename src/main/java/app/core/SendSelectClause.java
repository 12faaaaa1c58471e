package app.core;

public interface SendSelectClause {
}
