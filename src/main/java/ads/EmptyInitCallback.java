package ads;

/**
 * Completion callback with an empty body, so completion starts no further work.
 */
public final class EmptyInitCallback implements A1.c_2{
    public EmptyInitCallback(){

    }

    @Override
    public final void
    a(){
    }

}
