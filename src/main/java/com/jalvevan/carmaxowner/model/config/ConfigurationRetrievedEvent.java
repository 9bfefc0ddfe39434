package com.jalvevan.carmaxowner.model.config;

/**
 * Received when the RemoteConfiguration has been retrieved.
 */
public class ConfigurationRetrievedEvent {
}
