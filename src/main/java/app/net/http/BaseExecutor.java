/*
 * Abstract base that fixes RequestTask's type parameter and adds no members.
 */
package app.net.http;

import net.rentarex.builder.RequestTask;

public abstract class BaseExecutor<T> implements RequestTask<T> {

}
