package fn;

import kotlin.jvm.functions.Function1;

/** Delegate: Kotlin's Function1 under the name FunctionResultCallback takes it by. */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
