/*
 * Helper functions that look up the Job stored under Job.Key in a coroutine context. They cancel
 * that job or its children, check that it is still active, or require that it exists. The $default
 * variants read bit 1 of a mask to swap the given argument for null before delegating to JobKt.
 */
package app.jobs;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;

abstract class JobFunctions {
   public static final ScopedJob createJob(Job parent) {
      return new JobImpl(parent);
   }

   public static ScopedJob createJob$default(Job parent, int mask, Object unused) {
      if ((1 & mask) != 0) {
         parent = null;
      }

      return JobKt.createJob(parent);
   }

   /**
    * A context without a Job is left untouched rather than failing.
    */
   public static final void cancelJob(CoroutineContext context, CancellationException cause) {
      Job job = (Job)context.get(Job.Key);
      if (job != null) {
         job.cancel(cause);
      }
   }

   public static void cancelJob$default(CoroutineContext context, CancellationException cause, int mask, Object unused) {
      if ((mask & 1) != 0) {
         cause = null;
      }

      JobKt.cancelJob(context, cause);
   }

   /**
    * Each child is cancelled with the same cause; a missing job or a null sequence ends the call
    * quietly.
    */
   public static final void cancelChildren(CoroutineContext context, CancellationException cause) {
      Job job = (Job)context.get(Job.Key);
      if (job != null) {
         Sequence children = job.getChildren();
         if (children != null) {
            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
               Job child = (Job)iterator.next();
               child.cancel(cause);
            }

         }
      }
   }

   public static void cancelChildren$default(CoroutineContext context, CancellationException cause, int mask, Object unused) {
      if ((mask & 1) != 0) {
         cause = null;
      }

      JobKt.cancelChildren(context, cause);
   }

   public static final Incomplete attachChild(Job job, Incomplete child) {
      return job.invokeOnCompletion(new ChildHandleNode(child));
   }

   public static final void ensureActive(CoroutineContext context) {
      Job job = (Job)context.get(Job.Key);
      if (job != null) {
         JobKt.ensureActiveJob(job);
      }

   }

   /**
    * An inactive job throws its own cancellation exception, carrying the job's cause to the
    * caller.
    */
   public static final void ensureActiveJob(Job job) {
      if (!job.isActive()) {
         throw job.getCancellationException();
      }
   }

   /**
    * Unlike ensureActive, a context without a Job is an error here and throws
    * IllegalStateException naming the context.
    */
   public static final Job requireJob(CoroutineContext context) {
      Job job = (Job)context.get(Job.Key);
      if (job != null) {
         return job;
      } else {
         throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
      }
   }
}
