package data.composition.factory.pipeline;

/**
 * <p>
 * 工厂执行过程
 * </p>
 *
 */
public interface FactoryPipelineProcess<T> extends FactoryPipeline<T> {

}
