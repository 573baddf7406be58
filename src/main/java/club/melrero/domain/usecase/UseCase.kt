/*
 * Defines the abstract shapes that use cases implement, grouped under one sealed root so each
 * concrete use case extends one of these nested kinds. Function and Procedure kinds run
 * synchronously, the first returning a Result and the second nothing. Observation kinds push
 * values to an observer callback, AsyncFunction kinds hand a Result to resultBlock, and
 * AsyncProcedure kinds hand it a Result<Unit>; these three take a CoroutineScope and return a Job.
 * The numeric suffix counts the plain parameters, from none up to five, or six for AsyncFunction6.
 */
package club.melrero.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The root declares no members, so a caller must hold a specific nested kind to call perform;
 * because it is sealed, a when over its direct subclasses can be exhaustive.
 */
sealed class UseCase {
    /**
     * perform returns a Result, so a failure can come back as a value for the caller to inspect.
     */
    abstract class Function<R> : UseCase() {
        abstract fun perform():  Result<R>
    }

    abstract class Function1<P1, R> : UseCase() {
        abstract fun perform(first: P1):  Result<R>
    }

    abstract class Function2<P1, P2, R> : UseCase() {
        abstract fun perform(first: P1, second: P2):  Result<R>
    }

    abstract class Function3<P1, P2, P3, R> : UseCase() {
        abstract fun perform(first: P1, second: P2, third: P3): Result<R>
    }

    abstract class Function4<P1, P2, P3, P4, R> : UseCase() {
        abstract fun perform(first: P1, second: P2, third: P3, fourth: P4):  Result<R>
    }

    abstract class Function5<P1, P2, P3, P4, P5, R> : UseCase() {
        abstract fun perform(first: P1, second: P2, third: P3, fourth: P4, fifth: P5):  Result<R>
    }

    /**
     * Procedures return nothing, so after perform returns the caller has no result or failure
     * value to check.
     */
    abstract class Procedure : UseCase() {
        abstract fun perform()
    }

    abstract class Procedure1<P1> : UseCase() {
        abstract fun perform(first: P1)
    }

    abstract class Procedure2<P1, P2> : UseCase() {
        abstract fun perform(first: P1, second: P2)
    }

    abstract class Procedure3<P1, P2, P3> : UseCase() {
        abstract fun perform(first: P1, second: P2, third: P3)
    }

    abstract class Procedure4<P1, P2, P3, P4> : UseCase() {
        abstract fun perform(first: P1, second: P2, third: P3, fourth: P4)
    }

    abstract class Procedure5<P1, P2, P3, P4, P5> : UseCase() {
        abstract fun perform(first: P1, second: P2, third: P3, fourth: P4, fifth: P5)
    }

    /**
     * Unlike AsyncFunction, the observer takes a bare T with no Result wrapper, so this shape
     * gives the observer no failure channel; the returned Job is the handle a caller keeps to
     * cancel the observation.
     */
    abstract class Observation<T> : UseCase() {
        abstract fun perform(scope: CoroutineScope, observer: (T) -> Unit): Job
    }

    abstract class Observation1<P1, T> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, observer: (T) -> Unit): Job
    }

    abstract class Observation2<P1, P2, T> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, observer: (T) -> Unit): Job
    }

    abstract class Observation3<P1, P2, P3, T> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, observer: (T) -> Unit): Job
    }

    abstract class Observation4<P1, P2, P3, P4, T> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, observer: (T) -> Unit): Job
    }

    abstract class Observation5<P1, P2, P3, P4, P5, T> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, fifth: P5, observer: (T) -> Unit): Job
    }

    /**
     * The return value is the Job, so success or failure can only be read inside resultBlock, not
     * from what perform returns.
     */
    abstract class AsyncFunction<R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, resultBlock: (Result<R>) -> Unit): Job
    }

    abstract class AsyncFunction1<P1, R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, resultBlock: (Result<R>) -> Unit): Job
    }

    abstract class AsyncFunction2<P1, P2, R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, resultBlock: (Result<R>) -> Unit): Job
    }

    abstract class AsyncFunction3<P1, P2, P3, R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, resultBlock: (Result<R>) -> Unit): Job
    }

    abstract class AsyncFunction4<P1, P2, P3, P4, R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, resultBlock: (Result<R>) -> Unit): Job
    }

    abstract class AsyncFunction5<P1, P2, P3, P4, P5, R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, fifth: P5, resultBlock: (Result<R>) -> Unit): Job
    }

    /**
     * Only the AsyncFunction family reaches six plain parameters; the other families stop at five.
     */
    abstract class AsyncFunction6<P1, P2, P3, P4, P5, P6, R> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, fifth: P5, sixth: P6, resultBlock: (Result<R>) -> Unit): Job
    }

    /**
     * resultBlock defaults to a no-op, so a caller may omit it when the outcome does not matter;
     * overrides inherit that default and cannot redeclare it.
     */
    abstract class AsyncProcedure : UseCase() {
        abstract fun perform(scope: CoroutineScope, resultBlock: (Result<Unit>) -> Unit = {}): Job
    }

    abstract class AsyncProcedure1<P1> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, resultBlock: (Result<Unit>) -> Unit = {}): Job
    }

    abstract class AsyncProcedure2<P1, P2> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, resultBlock: (Result<Unit>) -> Unit = {}): Job
    }

    abstract class AsyncProcedure3<P1, P2, P3> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, resultBlock: (Result<Unit>) -> Unit = {}): Job
    }

    abstract class AsyncProcedure4<P1, P2, P3, P4> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, resultBlock: (Result<Unit>) -> Unit = {}): Job
    }

    /**
     * As with every AsyncProcedure, a failure delivered to the default no-op block is dropped
     * unless the caller passes its own resultBlock.
     */
    abstract class AsyncProcedure5<P1, P2, P3, P4, P5> : UseCase() {
        abstract fun perform(scope: CoroutineScope, first: P1, second: P2, third: P3, fourth: P4, fifth: P5, resultBlock: (Result<Unit>) -> Unit = {}): Job
    }
}
