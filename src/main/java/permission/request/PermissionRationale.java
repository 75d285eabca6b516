/*
 * Empty type handed to the rationale and explanation hooks, where PermissionRequest creates
 * anonymous instances of it.
 */
package permission.request;

public class PermissionRationale {
}
