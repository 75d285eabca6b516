/*
 * Stand-in for org.n.account (a maker account library), which no registry here serves. The project
 * only holds a reference of this type, so the interface declares nothing.
 */
package org.n.account.parts.api;

public interface AccountPartApi {
}
