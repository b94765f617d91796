package services

/**
 * Handed from the application to the main screen. No caller reads a member of it yet; the
 * application leaves it null.
 */
class ServiceLocator
