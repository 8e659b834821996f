/*
 * Declares an empty interface with no methods or constants for implementers to provide.
 */
package com.zalrezo.core.http;

public interface IExection {
}
