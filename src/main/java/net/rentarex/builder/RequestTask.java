package net.rentarex.builder;

public interface RequestTask<T> {

    RequestBuilder<T> getBuilder();

    void execute();

}
