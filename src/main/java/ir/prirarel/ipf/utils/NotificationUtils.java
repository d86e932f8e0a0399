package ir.prirarel.ipf.utils;

/**
 * Declares a class that has no fields or methods.
 */
public class NotificationUtils
{
}
